/*
 * A progress fraction (0 to 1) handed to CollectionCard.
 */
package app.koma.progress

class ProgressHolder(val value: Float)
