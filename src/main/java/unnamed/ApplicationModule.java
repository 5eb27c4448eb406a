/*
 * Exposes the single FuturesApplication instance passed in at construction as a Singleton-scoped
 * binding; the module creates nothing of its own.
 */
package unnamed;

import com.quaroza.futures.FuturesApplication;

import javax.inject.Singleton;
import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {
    private FuturesApplication application;
    public ApplicationModule(FuturesApplication application) {
        this.application = application;
    }
    @Provides
    @Singleton
    public FuturesApplication getApplication() {
        return application;
    }
}
