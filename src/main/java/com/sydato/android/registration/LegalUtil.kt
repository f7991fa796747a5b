package com.sydato.android.registration

import android.content.Context
import com.sydato.android.R_2

fun getPrivacyPolicyUrl(context: Context): String = context.getString(R_2.string.privacy_policy_url)

fun getTermsOfServiceUrl(context: Context): String = context.getString(R_2.string.terms_of_service_url)
