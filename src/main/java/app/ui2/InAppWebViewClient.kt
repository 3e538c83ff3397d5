package app.ui2

import com.google.accompanist.web.AccompanistWebViewClient

/** Keeps the in-app browser's page navigation inside its web view. */
class InAppWebViewClient : AccompanistWebViewClient()
