/*
 * Gives a Dagger graph the MessageBoxView from the constructor, unchanged on each provideBinding
 * call, and a MessageBoxPresenter built as a new MsgBoxModel per provideImpl call.
 */
package unnamed;

import dagger.Module;
import dagger.Provides;

@Module
public class MsgBoxModule
{
  private MessageBoxContract.MessageBoxView binding;

  public MsgBoxModule(MessageBoxContract.MessageBoxView messageBoxView)
  {
    this.binding = messageBoxView;
  }

  @ActivityScope
  @Provides
  MessageBoxContract.MessageBoxView provideBinding()
  {
    return this.binding;
  }

  @ActivityScope
  @Provides
  MessageBoxContract.MessageBoxPresenter provideImpl()
  {
    return new MsgBoxModel();
  }
}
