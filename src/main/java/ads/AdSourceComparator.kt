package ads

import com.obrenia.proxy.http.AdSourceItem

/** Highest priority first, since a place loads its first source and falls back forward. */
class AdSourceComparator : Comparator<AdSourceItem> {
    override fun compare(a: AdSourceItem, b: AdSourceItem) = b.advPriority.compareTo(a.advPriority)
}
