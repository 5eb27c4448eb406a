package unnamed;

import com.quaroza.futures.FuturesApplication;

import javax.inject.Singleton;

/**
 * Holds the one FuturesApplication passed in; getApplication returns that same instance every
 * call.
 */
@bvi
public class ApplicationModule {
    private FuturesApplication application;
    public ApplicationModule(FuturesApplication application) {
        this.application = application;
    }
    @bvj
    @Singleton
    public FuturesApplication getApplication() {
        return application;
    }
}
