package com.evridor.wepod.view.base

import androidx.fragment.app.Fragment

/**
 * The base of the V2 fragments: a plain Fragment. Each screen reads its arguments in onCreate and
 * inflates its own view in onCreateView.
 */
open class BaseFragment : Fragment()
