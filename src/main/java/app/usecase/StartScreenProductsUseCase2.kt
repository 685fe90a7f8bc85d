package app.usecase

/**
 * This use case takes the start screen product db objects from the public repository and transforms them to business objects.
 */
class StartScreenProductsUseCase2(private val publicRepository: PublicRepository) :
    BaseSingleObservablePresenter<ArrayList<StartScreenProduct>, Void?>() {

    override fun execute(v: Void?): Single<ArrayList<StartScreenProduct>> {
        // A failed query skips the conversion and is passed on as the error.
        return this.publicRepository.getStartScreenProducts()
            .flatMap { productsDbList ->
                val productList: ArrayList<StartScreenProduct> = ArrayList()

                // Each db object becomes one product, in the same order; an empty list gives an
                // empty result.
                for (dbProduct in productsDbList) {
                    val product = dbProduct.toStartScreenProduct()
                    productList.add(product)
                }

                //return start screen products business objects
                Single.just(productList)
            }
    }
}
