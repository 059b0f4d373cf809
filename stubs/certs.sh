#!/bin/bash
# Stand-in certificates (openssl), made at run time and never committed.
# usage: stubs/certs.sh DIR [DEALER...]
#   DIR/ca.pem, ca.key              stand-in CA that signs every certificate below
#   DIR/plugin/fordstar/b2dgw.ford.com.p7b, b2dgwqa2.ford.com.p7b
#   DIR/plugin/fhdsales/fhdsales.dealerconnection.com.p7b
#                                    Ford-side certificates for the plug-in directory
#   DIR/ford/<name>.p12              Ford-side key and certificate (alias <name>, password "ford"),
#                                    for the Fordstar and FHDSales stand-ins only
#   DIR/central/<DEALER>.p8b, <DEALER>.b2d.ford.com.p7b
#                                    dealer key (DER PKCS#8) and certificate (PKCS#7), issued by
#                                    the central server's stand-in; each call issues a new
#                                    certificate (new serial) for the dealer's existing key
#   DIR/central/fsa/<DEALER>-private.key, <DEALER>-certificate.x509
#                                    dealer's FSA key (DER PKCS#8) and certificate (DER), for the
#                                    work directory's fsa/ folder
set -e
DIR=$1; shift
mkdir -p "$DIR/plugin/fordstar" "$DIR/plugin/fhdsales" "$DIR/ford" "$DIR/central/fsa"
cd "$DIR"
if [ ! -f ca.pem ]; then
  openssl req -x509 -newkey rsa:2048 -nodes -keyout ca.key -out ca.pem -days 3650 -subj "/CN=Stand-in CA" 2>/dev/null
fi
issue() { # name subject -> name.key (kept if there) name.pem
  if [ -f "$1.key" ]; then openssl req -new -key "$1.key" -out "$1.csr" -subj "$2" 2>/dev/null
  else openssl req -newkey rsa:2048 -nodes -keyout "$1.key" -out "$1.csr" -subj "$2" 2>/dev/null; fi
  printf "basicConstraints=CA:FALSE\nsubjectKeyIdentifier=hash\nauthorityKeyIdentifier=keyid\n" > v3.ext
  openssl x509 -req -in "$1.csr" -CA ca.pem -CAkey ca.key -set_serial "0x$(openssl rand -hex 8)" -days 730 \
    -extfile v3.ext -out "$1.pem" 2>/dev/null
  rm -f "$1.csr" v3.ext
}
for side in b2dgw.ford.com:fordstar b2dgwqa2.ford.com:fordstar fhdsales.dealerconnection.com:fhdsales; do
  name=${side%%:*}; dir=${side#*:}
  [ -f "ford/$name.p12" ] && continue
  issue "ford/$name" "/CN=$name"
  openssl pkcs12 -export -in "ford/$name.pem" -inkey "ford/$name.key" -name "$name" -passout pass:ford -out "ford/$name.p12"
  openssl crl2pkcs7 -nocrl -certfile "ford/$name.pem" -outform DER -out "plugin/$dir/$name.p7b"
done
for dealer in "$@"; do
  [ -f "central/$dealer.p8b" ] && openssl pkey -inform DER -in "central/$dealer.p8b" -out "central/$dealer.key"
  issue "central/$dealer" "/CN=$dealer"
  openssl pkcs8 -topk8 -nocrypt -in "central/$dealer.key" -outform DER -out "central/$dealer.p8b"
  openssl crl2pkcs7 -nocrl -certfile "central/$dealer.pem" -outform DER -out "central/$dealer.b2d.ford.com.p7b"
  rm -f "central/$dealer.key" "central/$dealer.pem"
  issue "central/fsa/$dealer" "/CN=$dealer FSA"
  openssl pkcs8 -topk8 -nocrypt -in "central/fsa/$dealer.key" -outform DER -out "central/fsa/$dealer-private.key"
  openssl x509 -in "central/fsa/$dealer.pem" -outform DER -out "central/fsa/$dealer-certificate.x509"
  rm -f "central/fsa/$dealer.key" "central/fsa/$dealer.pem"
done
