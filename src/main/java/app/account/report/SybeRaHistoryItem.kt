package app.account.report

/** One entry of the balance-load (SybeRa) history. */
class SybeRaHistoryItem
