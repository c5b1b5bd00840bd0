package factory

import injection.InstanceStore

/**
 * A single-instance definition that is created when the container starts rather than on first
 * use. [create] builds the instance in the given context and keeps it.
 */
interface EagerFactory {
    fun create(context: InstanceStore): Any?
}
