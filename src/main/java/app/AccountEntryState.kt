package app

/** The Sayyah account entry screen's name for the flow state it branches on. */
typealias AccountEntryState = app.fetch.SayyahFlowState
