/*
 * Shows a success dialog with a subtitle and a one-shot animation, then pops the navigation back
 * stack past the screen that started the flow, one second after the animation ends. The type and
 * subtitle come from the navigation arguments read in onCreate and must be set before the view is
 * created, because onViewCreated reads subtitle and dismissByType reads successType. The
 * main-thread handler holds the delayed dismissal and is cleared in onDestroyView, so a pending
 * dismissal is dropped once the view is gone.
 */
package com.fm.smilefinder.ui.content

import android.animation.Animator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fm.smilefinder.R
import com.fm.smilefinder.databinding.FragmentSuccessBinding
import com.fm.smilefinder.ui.base.BaseDialogFragment

class SuccessFragment : BaseDialogFragment() {

    private var _binding: FragmentSuccessBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; accessing it outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var subtitle: String
    private lateinit var successType: SuccessType

    private val handler = Handler(Looper.getMainLooper())

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held, and the pending dismissal.
        _binding = null
        handler.removeCallbacksAndMessages(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle, both lateinit fields stay unset, and onViewCreated throws when
        // it reads subtitle.
        arguments?.let {
            val args = SuccessFragmentArgs.fromBundle(it)
            successType = args.type
            subtitle = args.subtitle
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSuccessBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.subtitleTxt.text = subtitle
        listenToAnimation()
        binding.progressAnimation.playAnimation()
    }

    private fun listenToAnimation() {
        binding.progressAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit

            override fun onAnimationEnd(animation: Animator) {
                //Short delay before navigation.
                handler.postDelayed(
                    {
                        dismissByType()
                    },
                    1000
                )
            }

            override fun onAnimationCancel(animation: Animator) = Unit

            override fun onAnimationRepeat(animation: Animator) = Unit
        })
    }

    private fun dismissByType() {
        // popBackStack with inclusive true also removes the named destination itself, so SYNC
        // returns to whatever sits below syncFragment.
        when (successType) {
            SuccessType.SYNC -> {
                findNavController().popBackStack(R.id.syncFragment, true)
            }
            SuccessType.CASE_UPSERT -> {
                findNavController().popBackStack(R.id.caseStep1Fragment, true)
            }
            else -> Unit
        }
    }

}
