package unnamed

/** Stands in for ActivityResultLauncher as grantAccess takes it (ComposeValue is the one launcher). */
interface ThreadSource {
    fun launch(input: Any?)
}
