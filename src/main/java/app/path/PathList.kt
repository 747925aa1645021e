package app.path

/** The picked pictures' file paths handed to ImageUploadWorker (as JSON input data). */
data class PathList(val list: List<String> = emptyList())
