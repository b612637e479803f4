package injection;

/**
 * The activity component's injector type for LoginSignUpActivity. HiltActivityBase casts the
 * activity component to it before taking LoginSignUpActivity's dependencies from the app
 * component; ActivityComponentImpl implements it. It declares no methods.
 */
public interface LoginHolder {
}
