// Stand-in for a JNLP client's extension installer support, which Debian's client lacks
// ("Installers not supported"): it registers a ServiceManagerStub whose ExtensionInstallerService
// prints each call it receives, answers every other service name with UnavailableServiceException,
// and calls the main of the installer class it is given with the remaining arguments.
// Start: java -cp <jars>:/usr/share/icedtea-web/javaws.jar stubs/InstallerHost.java CLASS ARGS...
import java.lang.reflect.Proxy;
import java.util.Arrays;

import javax.jnlp.ExtensionInstallerService;
import javax.jnlp.ServiceManager;
import javax.jnlp.ServiceManagerStub;
import javax.jnlp.UnavailableServiceException;

public class InstallerHost {
  static final String INSTALLER = "javax.jnlp.ExtensionInstallerService";

  public static void main(String[] args) throws Exception {
    final Object installerService = Proxy.newProxyInstance(InstallerHost.class.getClassLoader(),
        new Class<?>[] {ExtensionInstallerService.class}, (proxy, method, arguments) -> {
          System.out.println("installer service: " + method.getName()
              + (arguments == null ? "" : " " + Arrays.toString(arguments)));
          // Every call gets null here, getInstallPath included, where a client returns real values
          // such as the install directory.
          return null;
        });
    ServiceManager.setServiceManagerStub(new ServiceManagerStub() {
      public Object lookup(String name) throws UnavailableServiceException {
        if (!INSTALLER.equals(name)) {
          throw new UnavailableServiceException(name + " is not offered by the installer host");
        }
        return installerService;
      }

      public String[] getServiceNames() {
        return new String[] {INSTALLER};
      }
    });
    Class.forName(args[0]).getMethod("main", String[].class)
        .invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
    // as a client does, the installer's run ends when its main returns
    System.exit(0);
  }
}
