package com.evridor.wepod.ui.components.textfield

// No-op callback receiving the four card number segments.
object AcceptValuesLambda2 : Function4<String, String, String, String, Unit> {
    /**
     * Ignores all four segments; fits any four-string callback parameter.
     */
    override fun invoke(p1: String, p2: String, p3: String, p4: String) { }
}
