package com.ralsator.android.views.screen

import lib.shared.app.managers.CombineAccountsManager

/** What a combine-accounts request asks of the accounts found. */
typealias AccountAction = CombineAccountsManager.CombineRequest.RequestType
