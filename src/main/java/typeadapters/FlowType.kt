package typeadapters

/**
 * The flow that the card request's address screens run in, carried as an Int in the address routes
 * (CardRequestAddressFlow, Provinces, AddEditAddress) and compared there. Stands in no file of the
 * first commit; written from its callers, which name it here and as core.AddressFlowType,
 * app.fetch.FlowType and lib.FlowType. No file gives the codes: they are only passed along and
 * compared, so they follow the project's other flow-type enums, counting from 1 in order.
 */
enum class FlowType(private val value: Int) {
    DigitalAccountCardRequest(1),
    ProfileWizard(2);

    fun get(): Int = value
}
