/*
 * Names Koin's ParametersHolder, the parameters passed to a definition, ParameterList.
 */
package app.parameters

typealias ParameterList = org.koin.core.parameter.ParametersHolder
