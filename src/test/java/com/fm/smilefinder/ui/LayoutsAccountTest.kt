package com.fm.smilefinder.ui

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import com.fm.smilefinder.R
import com.fm.smilefinder.databinding.AlternativeAuthBinding
import com.fm.smilefinder.databinding.ContentForgotPwdBinding
import com.fm.smilefinder.databinding.FragmentAuthPopupBinding
import com.fm.smilefinder.databinding.FragmentCountriesBinding
import com.fm.smilefinder.databinding.FragmentSignUpChoiceBinding
import com.fm.smilefinder.databinding.InputEmailPwdBinding
import com.fm.smilefinder.databinding.LayoutAgreementBinding
import com.fm.smilefinder.databinding.PopupProfileBinding
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The log-in, sign-up, password and profile layouts inflate through their binding classes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LayoutsAccountTest {
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    )

    @Test
    fun viewBindingLayoutsHoldTheirViews() {
        // bind() throws on the first required view that a layout lacks.
        LayoutAgreementBinding.inflate(inflater)
        AlternativeAuthBinding.inflate(inflater)
        ContentForgotPwdBinding.inflate(inflater)
        FragmentAuthPopupBinding.inflate(inflater)
        PopupProfileBinding.inflate(inflater)
        InputEmailPwdBinding.inflate(inflater)
        FragmentSignUpChoiceBinding.inflate(inflater)
        FragmentCountriesBinding.inflate(inflater)
    }
}
