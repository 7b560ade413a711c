package cn.solroto.api.model

/** The registry's answer: the id it gave this device. */
data class RegisterBean(val udid: String?)
