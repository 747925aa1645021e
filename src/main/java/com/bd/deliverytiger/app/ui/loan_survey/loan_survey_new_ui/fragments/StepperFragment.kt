/*
 * Shows the loan-survey stepper screen. It inflates fragment_stepper, binds it with
 * FilterItemBinding and draws the step view with done set to false. Each time the fragment starts,
 * it sets the host toolbar title to the loan_survey string. The cast in onStart throws if the host
 * activity is not a HomeActivity.
 */
package com.bd.deliverytiger.app.ui.loan_survey.loan_survey_new_ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.FilterItemBinding
import com.bd.deliverytiger.app.R
import com.bd.deliverytiger.app.ui.home.HomeActivity
import org.koin.android.ext.android.inject
import dallanor.DalbeRenViewModel

class StepperFragment : Fragment() {

    private lateinit var binding: FilterItemBinding
    private val viewModel: DalbeRenViewModel by inject()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        // With a null parent, layout params declared on the XML root are not applied to the
        // returned view.
        val viewReview = inflater.inflate(
            R.layout.fragment_stepper,
            null, false
        )
        binding = FilterItemBinding.bind(viewReview)


        // invalidate requests a redraw so that the step view is drawn with done set to false.
        binding.stepView.done = false
        binding.stepView.invalidate()

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        (activity as HomeActivity).setToolbarTitle(getString(R.string.loan_survey))

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    override fun onStop() {
        super.onStop()

    }
}
