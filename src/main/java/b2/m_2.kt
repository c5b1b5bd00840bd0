package b2

/**
 * A marker type: a parameter of this type only tells apart constructors whose other parameters
 * are alike. No value of it is ever made; callers pass null.
 */
class m_2 private constructor()
