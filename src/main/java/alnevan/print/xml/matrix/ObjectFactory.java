/*
 * Registry that JAXB consults when binding this package: each method creates a fresh, empty
 * instance of one bound class, covering the root layout, its nested section classes and the two
 * field types. The objects returned carry only default values, so their lists and references stay
 * unset until unmarshalling or a caller fills them.
 */
package alnevan.print.xml.matrix;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public Layout.Ide.Numeracao createLayoutIdeNumeracao() {
        return new Layout.Ide.Numeracao();
    }
    
    public Layout.InfAdicional createLayoutInfAdicional() {
        return new Layout.InfAdicional();
    }
    
    public Layout.Ide.CodigoBarras createLayoutIdeCodigoBarras() {
        return new Layout.Ide.CodigoBarras();
    }
    
    public Layout.Transportadora createLayoutTransportadora() {
        return new Layout.Transportadora();
    }
    
    public Layout.Itens createLayoutItens() {
        return new Layout.Itens();
    }

    /**
     * TLinha is the entry type of the items section list, while the other section lists hold
     * TCampo.
     */
    public TLinha createTLinha() {
        return new TLinha();
    }
    
    public Layout.Ide createLayoutIde() {
        return new Layout.Ide();
    }
    
    public Layout.Canhoto createLayoutCanhoto() {
        return new Layout.Canhoto();
    }
    
    public Layout.Fatura createLayoutFatura() {
        return new Layout.Fatura();
    }
    
    public Layout.Emitente createLayoutEmitente() {
        return new Layout.Emitente();
    }
    
    public Layout.Destinatario createLayoutDestinatario() {
        return new Layout.Destinatario();
    }
    
    public Layout.Totais createLayoutTotais() {
        return new Layout.Totais();
    }
    
    public TCampo createTCampo() {
        return new TCampo();
    }
    
    public Layout createLayout() {
        return new Layout();
    }
    
    public Layout.Issqn createLayoutIssqn() {
        return new Layout.Issqn();
    }

}
