/*
 * Inflates a layout binding in onCreateView and keeps it in a nullable field; once the view
 * exists, onViewCreated passes clicks on its backToHome button to an ActionClickListener built
 * with this fragment and the code 1.
 */
package com.bd.deliverytiger.app.ui.dana_poh.complete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.clicks.ActionClickListener
import databinding.FragmentPohDataCollectionCompleteBinding

class PohDataCollectionCompleteFragment : Fragment()
{
    private var binding : FragmentPohDataCollectionCompleteBinding? = null

    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View
    {
        binding = FragmentPohDataCollectionCompleteBinding.inflate(inflater)
        // The non-null assertion holds here because binding was assigned on the line just above.
        return binding !!.root
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?)
    {
        binding ?.backToHome ?.setOnClickListener(ActionClickListener(this, 1))
    }

    companion object
    {
        const val DEFAULT_VALUE = 0
    }
}
