/*
 * Shows the closing screen of a loan application and picks its texts by an integer "flag"
 * argument. onCreateView inflates the layout, looks up each required child view in a fixed order
 * and either builds the binding from them or throws, naming the first one it could not find.
 * onViewCreated then relies on that binding to wire the button and fill the texts, so it must run
 * after onCreateView has stored it.
 */
package com.bd.deliverytiger.app.ui.dana.apply_loan_complete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings

import com.google.android.material.button.MaterialButton

import com.bd.deliverytiger.app.R

import com.bd.deliverytiger.app.databinding.FragmentApplyLoanCompleteBinding as ScreenFactory

class ApplyLoanCompleteFragment : Fragment() {

    companion object {
        /**
         * Default for a missing "flag" key; it selects the branch with the CIB form upload
         * message.
         */
        const val FLAG_NONE = 0
    }

    /**
     * Stays null until onCreateView has found every required child; the safe calls in
     * onViewCreated then do nothing.
     */
    @JvmField
    var binding: ScreenFactory? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflating with a null parent and false means no layout params come from the container,
        // and the result is not attached here.
        val view = inflater.inflate(R.layout.fragment_apply_loan_complete, null, false)
        // Tracks the id of the next required child so a missing one can be reported by name
        var missingId = R.id.applyLoanBtn
        // Each lookup runs only after the previous one succeeded, and missingId moves ahead just
        // before it, so a failure at any depth leaves the id of the first absent view.
        val button = ViewBindings.findChildViewById<MaterialButton>(view, R.id.applyLoanBtn)
        if (button != null) {
            missingId = R.id.applyLoanComplete1TV
            val view1 = ViewBindings.findChildViewById<TextView>(view, R.id.applyLoanComplete1TV)
            if (view1 != null) {
                missingId = R.id.applyLoanComplete2TV
                val view2 = ViewBindings.findChildViewById<TextView>(view, R.id.applyLoanComplete2TV)
                if (view2 != null) {
                    missingId = R.id.applyLoanComplete3TV
                    val view3 = ViewBindings.findChildViewById<TextView>(view, R.id.applyLoanComplete3TV)
                    if (view3 != null) {
                        missingId = R.id.applyLoanCompleteLayout
                        val layout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.applyLoanCompleteLayout)
                        if (layout != null) {
                            missingId = R.id.infoLayout
                            val layout1 = ViewBindings.findChildViewById<LinearLayout>(view, R.id.infoLayout)
                            if (layout1 != null) {
                                missingId = R.id.intro1TV
                                val view4 = ViewBindings.findChildViewById<TextView>(view, R.id.intro1TV)
                                if (view4 != null) {
                                    missingId = R.id.introLayout
                                    val layout2 = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.introLayout)
                                    if (layout2 != null) {
                                        // The root must be a NestedScrollView or the cast throws
                                        // ClassCastException; the binding is stored before its
                                        // scrollView root is returned.
                                        return ScreenFactory(
                                            view as NestedScrollView, button, view1,
                                            view2, view3, layout, layout1, view4, layout2
                                        ).also { binding = it }.scrollView
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message carries that view's full
        // resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.button?.setOnClickListener {
            // Navigation goes through the parent fragment's controller, so requireParentFragment
            // throws IllegalStateException if this fragment has no parent fragment.
            requireParentFragment().findNavController()
                .navigate(R.id.action_nav_earnings_to_nav_my_release)
        }
        // Null arguments give 2 (the red error text), while arguments without a "flag" key give
        // FLAG_NONE. Any other value, such as 5, matches no branch, and the layout's own texts
        // stay.
        when (arguments?.getInt("flag", FLAG_NONE) ?: 2) {
            1 -> {
                binding?.titleTV?.text =
                    "আপনার লোনের আবেদনটি প্রক্রিয়াধীন আছে।\nআপনার আবেদনের ব্যাপারে শীঘ্রই জানতে পারবেন।"
                binding?.messageTV?.text =
                    "৪৮ ঘন্টার মধ্যে জানতে না পারলে, নিচের নম্বরে কল করুন। "
                binding?.codeTV?.text = "555123"
            }
            // Clears the title and code texts and shows the retry message in red.
            2 -> {
                binding?.titleTV?.text = ""
                binding?.messageTV?.text = "কোথাও কোন সমস্যা হচ্ছে\nআবার চেষ্টা করুন!"
                binding?.messageTV?.setTextColor(
                    ContextCompat.getColor(
                        requireContext().applicationContext,
                        R.color.red
                    )
                )
                binding?.codeTV?.text = ""
            }
            // Like branch 2 it clears the other texts and uses red, but it also enlarges the
            // message text.
            FLAG_NONE -> {
                binding?.titleTV?.text = ""
                binding?.messageTV?.text =
                    "লোন আবেদন সম্পূর্ণ করতে হোম পেইজ থেকে CIB ফর্ম\nডাউনলোড করে আপনার স্বাক্ষর দিয়ে আপলোড করুন।"
                binding?.messageTV?.setTextColor(
                    ContextCompat.getColor(
                        requireContext().applicationContext,
                        R.color.red
                    )
                )
                // setTextSize with a single float treats the value as scaled pixels.
                binding?.messageTV?.setTextSize(24f)
                binding?.codeTV?.text = ""
            }
        }
    }
}
