"""Route modules of the bank server's stand-in, one per Retrofit interface of the app."""
