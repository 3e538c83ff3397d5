/*
 * A fragment whose only work is to inflate fragment_container_home as its view, not attached at
 * inflate time, since the fragment manager adds it.
 */
package com.zensavio.dope_f.ui.fragments.navigation.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zensavio.paradoxtribe.R

class ContainerHomeFragment() : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_container_home, container, false)
    }

}
