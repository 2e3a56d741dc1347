package com.fm.smilefinder.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.children
import com.fm.smilefinder.R
import com.fm.smilefinder.databinding.FragmentAuthPopupBinding
import com.fm.smilefinder.databinding.FragmentChangePasswordBinding
import com.fm.smilefinder.databinding.FragmentCountriesBinding
import com.fm.smilefinder.databinding.FragmentDeleteProfileBinding
import com.fm.smilefinder.databinding.FragmentEditProfileBinding
import com.fm.smilefinder.databinding.FragmentForgotPasswordBinding
import com.fm.smilefinder.databinding.FragmentLoginBinding
import com.fm.smilefinder.databinding.FragmentProfileBinding
import com.fm.smilefinder.databinding.FragmentSignUpBinding
import com.fm.smilefinder.databinding.FragmentSignUpChoiceBinding
import com.fm.smilefinder.databinding.LayoutUserDataBinding
import com.fm.smilefinder.databinding.PopupProfileBinding
import com.fm.smilefinder.ui.base.UserViewData
import org.junit.Assert.assertEquals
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
        // Included layouts (agreement, e-mail/password input, alternative log-ins, forgot-password
        // content) are bound through the screens that hold them.
        FragmentLoginBinding.inflate(inflater)
        FragmentSignUpChoiceBinding.inflate(inflater)
        FragmentForgotPasswordBinding.inflate(inflater)
        FragmentAuthPopupBinding.inflate(inflater)
        FragmentChangePasswordBinding.inflate(inflater)
        FragmentDeleteProfileBinding.inflate(inflater)
        FragmentCountriesBinding.inflate(inflater)
        PopupProfileBinding.inflate(inflater)
    }

    @Test
    fun dataBoundLayoutsBindAndTheFormAddsAnAlternatePhone() {
        // The mapper finds each Impl by the root tag; the Impls find their views by tags and ids.
        FragmentSignUpBinding.inflate(inflater).executePendingBindings()
        FragmentEditProfileBinding.inflate(inflater).executePendingBindings()
        FragmentProfileBinding.inflate(inflater).executePendingBindings()

        val form = LayoutUserDataBinding.inflate(inflater)
        form.data = UserViewData()
        form.executePendingBindings()
        assertEquals(View.GONE, form.altPhoneInput.visibility)
        (form.root as ViewGroup).children.first { it is AppCompatButton }.performClick()
        form.executePendingBindings()
        assertEquals(View.VISIBLE, form.altPhoneInput.visibility)
    }
}
