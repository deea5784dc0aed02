/*
 * The app's base theme: follow the system, or always light or dark. Stored by constant name.
 */
package settings

enum class ThemeMode { SYSTEM, LIGHT, DARK }
