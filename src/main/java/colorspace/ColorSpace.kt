/*
 * Abstract color space identified by a name, an id and a ColorModel, whose subclasses supply
 * component ranges, packing, luminance and conversion into another space. The constructor rejects
 * an empty name and any id outside MIN_ID..MAX_ID (-1..63). Equality and hashing use name, id and
 * model, and equality also requires the same concrete class.
 */
package colorspace

abstract class ColorSpace (
    val name: String,
    val id: Int,
    val model: ColorModel,
) {

    init {
        require(name.isNotEmpty()) { "The name of a color space cannot be null and must contain at least 1 character" }
        require(id in MIN_ID..MAX_ID) { "The id must be between $MIN_ID and $MAX_ID" }
    }

    abstract fun getMinValue(component: Int): Float

    abstract fun getMaxValue(component: Int): Float

    open fun isSrgb(): Boolean = false

    abstract fun pack(r: Float, g: Float, b: Float): Long

    abstract fun luminance(r: Float, g: Float, b: Float): Float

    abstract fun transform(r: Float, g: Float, b: Float, a: Float, colorSpace: ColorSpace): Long

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means two different subclasses are never equal, even with matching
        // name, id and model.
        if (other == null || javaClass != other.javaClass) return false

        other as ColorSpace

        if (id != other.id) return false
        if (name != other.name) return false
        if (model != other.model) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + id
        return result
    }

    /**
     * Final, so every subclass prints the same "name (id=…, model=…)" form.
     */
    final override fun toString(): String = "$name (id=$id, model=$model)"

    companion object {
        const val MIN_ID = -1
        const val MAX_ID = 63
    }

}
