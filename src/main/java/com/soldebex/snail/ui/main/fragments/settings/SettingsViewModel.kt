/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.soldebex.snail.ui.main.fragments.settings

class SettingsViewModel
