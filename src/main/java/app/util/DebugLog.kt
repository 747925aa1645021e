package app.util

import logging.ErrorLogger

/** Writes a debug line to the app's log. */
fun debugLog(message: Any?) = ErrorLogger.debug(message)
