package transfer

/** The account a payment is transferred to: its kind (bKash, bank, Nagad), name and number. */
data class TransferInfo(
    var type: Int = 0,
    var name: String = "",
    var accountNumber: String = ""
)
