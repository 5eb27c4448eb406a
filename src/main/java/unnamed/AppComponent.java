/*
 * Singleton-scoped root component built from ApplicationModule that hands out the application
 * object the other components depend on.
 */
package unnamed;

import com.quaroza.futures.FuturesApplication;

import javax.inject.Singleton;
import dagger.Component;

@Singleton
@Component(modules = {ApplicationModule.class})
public interface AppComponent {
  FuturesApplication getApplication();
  void inject(FuturesApplication futuresApplication);
}
