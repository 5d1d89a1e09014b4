package exceptions;

/**
 * Exceção lançada quando na configuração do PanelMenuLateral ou PanelMenuFlutuante é passado um parâmetro inválido. Mais
 * detalhes em printStackTrace().
 */

public class ParametroNegativoException extends Exception {

    private static final long serialVersionUID = 1L;
    private int parametro;

    public ParametroNegativoException(int parametro) {
        this.parametro = parametro;
    }

    /**
     * The value appears only in this output; the exception carries no message, so getMessage()
     * returns null.
     */
    @Override
    public void printStackTrace() {
        super.printStackTrace();
        System.err.println("O parâmtro informado (" + parametro + ") é menor ou igual a 0 (zero). Informe um valor positivo!");
    }
}
