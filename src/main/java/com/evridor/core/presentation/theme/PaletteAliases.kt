@file:JvmName("PaletteAliases")

package com.evridor.core.presentation.theme

import androidx.compose.ui.graphics.Color

/** The lower-case palette names some screens use; each points at its value in Color.kt. */
val black000: Color get() = Black000
val black001: Color get() = Black001
val black003: Color get() = Black003
val blue002: Color get() = Blue002
val blue005: Color get() = Blue005
val blue009: Color get() = Blue009
val blue015: Color get() = Blue015
val gray000: Color get() = Gray000
val gray001: Color get() = Gray001
val gray006: Color get() = Gray006
val gray007: Color get() = Gray007
val gray010: Color get() = Gray010
val gray011: Color get() = Gray011
val gray014: Color get() = Gray014
val gray017: Color get() = Gray017
val gray019: Color get() = Gray019
val gray029: Color get() = Gray029
val gray030: Color get() = Gray030
val gray031: Color get() = Gray031
val gray053: Color get() = Gray053
val grayTransparent005: Color get() = GrayTransparent005
val grayTransparent006: Color get() = GrayTransparent006
val green000: Color get() = Green000
val green001: Color get() = Green001
val green002: Color get() = Green002
val green003: Color get() = Green003
val green011: Color get() = Green011
val green014: Color get() = Green014
val green021: Color get() = Green021
val green022: Color get() = Green022
val green024: Color get() = Green024
val green025: Color get() = Green025
val greenTransparent001: Color get() = GreenTransparent001
val greenTransparent002: Color get() = GreenTransparent002
val greenTransparent011: Color get() = GreenTransparent011
val orange000: Color get() = Orange000
val orange001: Color get() = Orange001
val orange003: Color get() = Orange003
val orange010: Color get() = Orange010
val orangeTransparent001: Color get() = OrangeTransparent001
val orangeTransparent003: Color get() = OrangeTransparent003
val orangeTransparent004: Color get() = OrangeTransparent004
val purple002: Color get() = Purple002
val purple003: Color get() = Purple003
val purple004: Color get() = Purple004
val red000: Color get() = Red000
val red002: Color get() = Red002
val red005: Color get() = Red005
val red016: Color get() = Red016
val redTransparent003: Color get() = RedTransparent003
val white000: Color get() = White000
val white001: Color get() = White001
val white003: Color get() = White003
val white004: Color get() = White004
val whiteTransparent001: Color get() = WhiteTransparent001
val whiteTransparent005: Color get() = WhiteTransparent005
val yellow000: Color get() = Yellow000
