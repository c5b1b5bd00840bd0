/*
 * Wraps an XML parser for vector drawable resources. It reads float attributes while collecting
 * the union of the configuration-change flags of every TypedArray it reads. It also carries a
 * VectorBuffer whose data starts as 64 floats. Equality and hashing use only the parser and the
 * collected flags.
 */
package vector

import android.content.res.TypedArray
import android.content.res.XmlResourceParser

import vectorpath.VectorBuffer
import xmlutil.XmlAttributes

import org.xmlpull.v1.XmlPullParser

class AndroidVectorParser(
    xmlParser: XmlResourceParser,
) {
    val xmlParser: XmlPullParser = xmlParser
    var config = 0
    val buffer = VectorBuffer().apply {
        data = FloatArray(64)
    }

    /**
     * The TypedArray is read only when the attribute name appears on the current XML element.
     * Otherwise defaultValue is returned without touching the array.
     */
    fun readFloatAttribute(typedArray: TypedArray, name: String, resId: Int, defaultValue: Float): Float {
        val result = if (XmlAttributes.hasAttribute(xmlParser, name)) {
            typedArray.getFloat(resId, defaultValue)
        } else {
            defaultValue
        }
        // Flags are merged even when the default was used, because the TypedArray was still
        // consulted.
        addConfigChanges(typedArray.changingConfigurations)
        return result
    }

    fun addConfigChanges(value: Int) {
        config = config or value
    }

    /**
     * The buffer is left out of equality, so two parsers that differ only in buffer contents
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AndroidVectorParser) {
            return false
        }
        if (xmlParser != other.xmlParser) {
            return false
        }
        return config == other.config
    }

    override fun hashCode(): Int {
        return xmlParser.hashCode() * 31 + config.hashCode()
    }

    override fun toString(): String {
        return "AndroidVectorParser(xmlParser=$xmlParser, config=$config)"
    }
}
