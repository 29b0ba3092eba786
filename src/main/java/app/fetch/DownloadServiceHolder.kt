package app.fetch

import javax.inject.Inject

class DownloadServiceHolder @Inject constructor(internal val service: FileUploadService)
