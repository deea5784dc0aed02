/*
 * Reading-status enum whose labels are display text; fromRaw maps stored text (labels, aliases or
 * enum names) back to a constant.
 */
package com.prinodor.reader.data.local.db.model

/**
 * Status baca komik; [label] = teks yang ditampilkan.
 */
enum class ReadingStatus(val label: String) {
    NONE("Belum Diatur"),
    READING("Sedang Dibaca"),
    PLAN_TO_READ("Rencana Baca"),
    COMPLETED("Selesai"),
    ON_HOLD("Ditunda");

    companion object {
        /** Dari teks tersimpan (label atau nama enum) → enum; tak dikenal → NONE. */
        fun fromRaw(raw: String?): ReadingStatus {
            // Trimming and uppercasing make matching case-insensitive, e.g. " selesai " becomes
            // "SELESAI" and maps to COMPLETED; null becomes empty and yields NONE.
            val v = raw?.trim()?.uppercase().orEmpty()
            if (v.isEmpty()) return NONE
            // Anything unlisted falls back to an exact enum-name match, so "NONE" and unknown text
            // both give NONE.
            return when (v) {
                "SEDANG DIBACA", "MEMBACA", "READING"          -> READING
                "RENCANA BACA", "PLANNED", "PLAN_TO_READ",
                "INGIN DIBACA"                                 -> PLAN_TO_READ
                "SELESAI", "TAMAT", "COMPLETED"                -> COMPLETED
                "DITUNDA", "ON_HOLD", "HOLD"                   -> ON_HOLD
                else -> values().firstOrNull { it.name == v } ?: NONE
            }
        }
    }
}
