package unnamed;

public interface Callback<T> {
    void onResponse(Call<T> call, Response2<T> response);
    void onFailure(Call<T> call, Throwable t);
}
