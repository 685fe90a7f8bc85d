/*
 * Dagger factory for UnsentPurchaseSender with one provider per constructor argument. Every get()
 * resolves all three and builds a new sender, so the queue, callback and retry flag belong to each
 * instance and are not shared through this factory.
 */
package app.usecase;

import dagger.internal.Factory;
import app.billing.BillingClientManager;
import app.repository.UserRepository;

import javax.inject.Provider;

public final class UnsentPurchaseSenderFactory implements Factory<UnsentPurchaseSender> {
  private final Provider<UserRepository> purchaseApiProvider;

  private final Provider<BillingClientManager> tokenStoreProvider;

  private final Provider<UnsentPurchasesUseCase> sourceProvider;

  public UnsentPurchaseSenderFactory(
      Provider<UserRepository> purchaseApiProvider,
      Provider<BillingClientManager> tokenStoreProvider,
      Provider<UnsentPurchasesUseCase> sourceProvider) {
    this.purchaseApiProvider = purchaseApiProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.sourceProvider = sourceProvider;
  }

  public static UnsentPurchaseSenderFactory create(
      Provider<UserRepository> purchaseApiProvider,
      Provider<BillingClientManager> tokenStoreProvider,
      Provider<UnsentPurchasesUseCase> sourceProvider) {
    return new UnsentPurchaseSenderFactory(purchaseApiProvider, tokenStoreProvider, sourceProvider);
  }

  public static UnsentPurchaseSender newInstance(
      Provider<UserRepository> purchaseApiProvider,
      Provider<BillingClientManager> tokenStoreProvider,
      Provider<UnsentPurchasesUseCase> sourceProvider) {
    // Resolution order matches the constructor: UserRepository, then BillingClientManager, then
    // UnsentPurchasesUseCase. The three types differ, so swapping two of them would not compile.
    return new UnsentPurchaseSender(purchaseApiProvider.get(), tokenStoreProvider.get(), sourceProvider.get());
  }

  @Override
  public UnsentPurchaseSender get() {
    return newInstance(purchaseApiProvider, tokenStoreProvider, sourceProvider);
  }
}
