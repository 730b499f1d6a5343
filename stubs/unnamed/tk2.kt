package unnamed

import kotlinx.coroutines.sync.Mutex

/** Stands in for kotlinx.coroutines' Mutex under its renamed name (hands on to the real one). */
class tk2 : Mutex by Mutex()
