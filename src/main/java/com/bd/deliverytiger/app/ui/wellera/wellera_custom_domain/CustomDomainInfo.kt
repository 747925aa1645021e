package com.bd.deliverytiger.app.ui.wellera.wellera_custom_domain

/** The custom domain server's answer: [success] is 1 when it knows the shop; [db_name] is the shop's site name. */
data class CustomDomainInfo(val success: Int = 0, val db_name: String = "")
