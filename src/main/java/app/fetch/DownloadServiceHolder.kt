package app.fetch

class DownloadServiceHolder @Injected constructor(internal val service: FileUploadService)
