package jg

import com.fasterxml.jackson.databind.cfg.HandlerInstantiator
import com.fasterxml.jackson.databind.cfg.MapperConfig

/** Jackson's mapper configuration [config], with the two settings the id and converter look-ups read. */
class k_2(val config: MapperConfig<*>) {

    /** The configured handler instantiator, or null. */
    fun i(): HandlerInstantiator? = config.handlerInstantiator

    /** Whether private constructors may be made accessible. */
    fun b(): Boolean = config.canOverrideAccessModifiers()
}
