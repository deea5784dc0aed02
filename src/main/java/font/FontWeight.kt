/*
 * Wraps a font weight that must lie in 1..1000 and orders weights numerically; the companion holds
 * named weights and the nine hundred-steps from 100 to 900.
 */
package font


data class FontWeight(val weight: Int) : Comparable<FontWeight> {
    init {
        // The range is inclusive, so 1 and 1000 pass while 0 or 1001 reach Checks.fail.
        if (weight !in 1..1000) {
            throw IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: $weight")
        }
    }

    override fun compareTo(other: FontWeight): Int = weight.compareTo(other.weight)

    companion object {
        val Normal: FontWeight = FontWeight(400)
        val Medium: FontWeight = FontWeight(500)
        val SemiBold: FontWeight = FontWeight(600)
        val Bold: FontWeight = FontWeight(700)
        val ExtraBold: FontWeight = FontWeight(800)
        // Refers to the same instance as SemiBold, so the two are equal.
        val SemiBoldWeight: FontWeight = SemiBold
        // Sorted ascending from 100 to 900 because the named weights sit in their numeric places.
        val AllWeights: List<FontWeight> = listOf(
            FontWeight(100), FontWeight(200), FontWeight(300), Normal, Medium, SemiBoldWeight, Bold, ExtraBold, FontWeight(900)
        )
    }
}
