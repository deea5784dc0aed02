/*
 * How the reader lays out pages: one vertical strip (webtoon) or one page at a time, left to
 * right. Stored by constant name.
 */
package settings

enum class ReaderMode { WEBTOON, PAGER_LTR }
