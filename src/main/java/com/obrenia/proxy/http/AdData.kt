package com.obrenia.proxy.http

/** One ad placement of the global config: its sources in fallback order and the cursor into them. */
data class AdData(
    val advName: String = "",
    val adClose: Boolean = false,
    val adSource: List<AdSourceItem> = emptyList(),
) {
    var index = 0
}

/** One ad source of a placement; advFormat is "nav", "int", "open", "fb_int" or "fb_nav". */
data class AdSourceItem(
    val advFormat: String = "",
    val adNumber: String = "",
    val advPriority: Int = 0,
)
