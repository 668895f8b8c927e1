package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * derivedStateOf calculations over a captured provider, by kind. 15: the fast scroller's label,
 * the provider's current text (read inside the derived state, so the label follows what it reads).
 */
public final class ProviderLambda implements Function0 {
    private final int kind;
    private final Function0 provider;

    public ProviderLambda(int kind, Function0 provider) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 15:
                return provider.invoke();
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
