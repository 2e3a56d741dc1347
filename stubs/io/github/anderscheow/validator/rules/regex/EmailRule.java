// Stand-in for io.github.anderscheow.validator's EmailRule (the validator library is not served here): checks an
// e-mail address against Android's own e-mail pattern.
package io.github.anderscheow.validator.rules.regex;

import android.util.Patterns;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

public class EmailRule {
    @StringRes
    private final int errorRes;

    public EmailRule(@StringRes int errorRes) {
        this.errorRes = errorRes;
    }

    public boolean validate(@Nullable String value) {
        return value != null && Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }
}
