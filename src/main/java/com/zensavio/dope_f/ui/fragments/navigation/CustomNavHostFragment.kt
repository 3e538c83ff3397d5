/*
 * Replaces the navigation host's default fragment navigator with a ContainerFragmentNavigator
 * built from this host's context, child fragment manager and container id.
 */
package com.zensavio.dope_f.ui.fragments.navigation

import navigator.ContainerFragmentNavigator
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment

class CustomNavHostFragment : NavHostFragment() {

    override fun createFragmentNavigator(): Navigator<out FragmentNavigator.Destination> {
        return ContainerFragmentNavigator(requireContext(), childFragmentManager, id)
    }

}
