package com.google.android.gms.common.internal;

/** Stands in for Play services' base service client under its renamed name (ClientRequest holds one). */
public class a {
}
