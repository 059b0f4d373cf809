#!/bin/bash
# Stand-in inputs for the developer programs (de.pridanex.plugin.ford.test.*, ecat.XMLTest): the
# dealer keys and Ford certificates they read (made by stubs/certs.sh, never committed), the
# truststore file, small sample documents in place of the dealer's exported files, and messages for
# the Fordstar and FSA stand-ins of the example host.
#   bash stubs/devprograms.sh [CERTS]   (default work/certs, the example host's certificate folder)
# Writes res_internal/, res/fordstar/b2dgw.ford.com.p7b, truststore, work/standins/ and the
# absolute paths the programs read (/home/user/Downloads/..., /daten/workspaces/pridanex/plugin_ford).
set -e
cd "$(dirname "$0")/.."
CERTS=${1:-work/certs}
DEALERS="1N730 2B980 2X612 1Z5G0 1U7B0 1U7H0"
bash stubs/certs.sh "$CERTS" $(for d in $DEALERS; do echo DEU$d; done)
for d in $DEALERS; do
  mkdir -p res_internal/$d
  cp "$CERTS/central/DEU$d.p8b" "$CERTS/central/DEU$d.b2d.ford.com.p7b" res_internal/$d/
done
mkdir -p res_internal/1N730/fsa
cp "$CERTS/central/fsa/DEU1N730-private.key" "$CERTS/central/fsa/DEU1N730-certificate.x509" res_internal/1N730/fsa/
cp "$CERTS/plugin/fordstar/b2dgw.ford.com.p7b" res/fordstar/
rm -f truststore
keytool -importcert -noprompt -alias standin-ca -file "$CERTS/ca.pem" -keystore truststore -storepass 123456 >/dev/null

# repair order (ProcessRepairOrder, STAR 5) as the DMS exports it
repair_order() {
cat <<EOF
<?xml version="1.0" encoding="UTF-8"?>
<ProcessRepairOrder xmlns="http://www.starstandard.org/STAR/5" releaseID="5.2.4" languageCode="de-DE">
  <ApplicationArea>
    <Sender>
      <CreatorNameCode>Beispiel</CreatorNameCode>
      <SenderNameCode>BS</SenderNameCode>
      <DealerNumberID>$1</DealerNumberID>
      <SystemVersion>7.9.0</SystemVersion>
    </Sender>
    <CreationDateTime>2019-06-17T12:19:11</CreationDateTime>
  </ApplicationArea>
  <ProcessRepairOrderDataArea>
    <Process/>
    <RepairOrder>
      <RepairOrderHeader>
        <DocumentIdentificationGroup>
          <DocumentIdentification>
            <DocumentID>4711</DocumentID>
          </DocumentIdentification>
        </DocumentIdentificationGroup>
      </RepairOrderHeader>
    </RepairOrder>
  </ProcessRepairOrderDataArea>
</ProcessRepairOrder>
EOF
}
repair_order 1N730 > res_internal/1N730/ProcessRepairOrder.xml
repair_order 1U7B0 > res_internal/1U7B0/ProcessRepairOrder.xml
mkdir -p /home/user/Downloads/dealer
repair_order 1N730 > /home/user/Downloads/OWS-20190313-122612.XML
repair_order 1N730 > /home/user/Downloads/dealer/OWS-20190617-121911.XML
{ echo "<STAR_interface_request>"; repair_order 1HGJ0 | sed 1d; echo "</STAR_interface_request>"; } \
  > /home/user/Downloads/OWS_A_1HGJ0_033544.xml

cat > res_internal/transformation_testlead.xml <<'EOF'
<?xml version="1.0" encoding="UTF-8"?>
<SalesLead xmlns="http://www.starstandard.org/STAR/5">
  <SalesLeadHeader>
    <LeadCreationDateTime>2019-03-13T12:26:12</LeadCreationDateTime>
  </SalesLeadHeader>
  <SalesLeadDetail>
    <ID>4711</ID>
    <LeadRequestTypeString>Probefahrt</LeadRequestTypeString>
  </SalesLeadDetail>
</SalesLead>
EOF

# XPathTest reads logs/1U7H0/ows_rcs_result.xml (StorzRequestClaimStatus writes it) of its author's tree
mkdir -p /daten/workspaces/pridanex
if [ -L /daten/workspaces/pridanex/plugin_ford ] || [ ! -e /daten/workspaces/pridanex/plugin_ford ]; then
  ln -sfn "$PWD" /daten/workspaces/pridanex/plugin_ford
fi

# Fordstar stand-in: an advisory per dealer that pulls or reconciles, standard codes for 1N730
advisory() {
cat <<EOF
<ShowServiceProcessingAdvisory xmlns="http://www.starstandard.org/STAR/5"
    xmlns:ford="urn:ford/WarrantyClaim/Extended/ServiceProcessingAdvisory/v1.0" releaseID="5.2.4">
  <ApplicationArea>
    <Sender><CreatorNameCode>Ford</CreatorNameCode><SenderNameCode>FM</SenderNameCode></Sender>
    <CreationDateTime>2019-06-17T12:19:11</CreationDateTime>
  </ApplicationArea>
  <ShowServiceProcessingAdvisoryDataArea>
    <ServiceProcessingAdvisory>
      <ford:ServiceProcessingAdvisoryHeaderExtended>
        <DocumentIdentificationGroup>
          <DocumentIdentification><DocumentID>$2</DocumentID></DocumentIdentification>
        </DocumentIdentificationGroup>
        <ford:DispositionPaymentsExtended>
          <ProcessDate>2019-06-17</ProcessDate>
          <ford:RepairOrderReconciliation><ford:DocumentID>4711</ford:DocumentID></ford:RepairOrderReconciliation>
        </ford:DispositionPaymentsExtended>
      </ford:ServiceProcessingAdvisoryHeaderExtended>
    </ServiceProcessingAdvisory>
  </ShowServiceProcessingAdvisoryDataArea>
</ShowServiceProcessingAdvisory>
EOF
}
SPA=work/standins/FordstarStandIn/inbox/GetServiceProcessingAdvisory
for d in $DEALERS; do
  mkdir -p $SPA/DEU$d
  advisory $d "$d-1" > $SPA/DEU$d/advisory-1.xml
  if [ $d = 1N730 ]; then advisory $d "$d-2" > $SPA/DEU$d/advisory-2.xml; fi
done
mkdir -p work/standins/FordstarStandIn/inbox/GetStandardCodes/DEU1N730
cat > work/standins/FordstarStandIn/inbox/GetStandardCodes/DEU1N730/codes.xml <<'EOF'
<ShowStandardCodes xmlns="http://www.starstandard.org/STAR/5" releaseID="5.2.4">
  <ApplicationArea>
    <Sender><CreatorNameCode>Ford</CreatorNameCode><SenderNameCode>FM</SenderNameCode></Sender>
    <CreationDateTime>2019-06-17T12:19:11</CreationDateTime>
  </ApplicationArea>
  <ShowStandardCodesDataArea>
    <Show/>
    <StandardCodes>
      <StandardCodesHeader>
        <DocumentIdentificationGroup>
          <DocumentIdentification><DocumentID>CONDITION CODE</DocumentID></DocumentIdentification>
        </DocumentIdentificationGroup>
        <LanguageCode>de-DE</LanguageCode>
        <TableName>OWS Standard Codes CONDITION CODE</TableName>
      </StandardCodesHeader>
    </StandardCodes>
  </ShowStandardCodesDataArea>
</ShowStandardCodes>
EOF
# FSA stand-in: the VIN FSATest asks for
mkdir -p work/standins/FSAStandIn
printf '12B34|Softwareaktualisierung Motorsteuergerät\n13C07|Prüfung Bremsleitung\n' \
  > work/standins/FSAStandIn/WF0UXXWPGUHG56998.txt
echo "Eingaben der Entwicklerprogramme angelegt"
