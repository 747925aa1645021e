package app.sybera

/** Response of the balance-load (SybeRa) limit. */
class SybeRaLimitResponse
